#!/usr/bin/env bash
# Called by the pom in generate-sources: unpacks every AAR listed in TARGET/aars.txt, puts their
# classes on the class paths (TARGET/classes), links the app's resources with theirs through
# Debian's aapt 1 into TARGET/resources.ap_ and R.java, and tells Robolectric where both are.
set -euo pipefail
target=$1
framework=$2
aar_dir=$target/aar
rm -rf "$aar_dir"
mkdir -p "$aar_dir" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_args=()
packages=()
while read -r aar || [ -n "$aar" ]; do
    [ -n "$aar" ] || continue
    dir=$aar_dir/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'
    done
    if [ -d "$dir/res" ]; then
        # aapt 1 rejects three forms that newer libraries use.
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
            -e 's#<id name=("[^"]*")#<item type="id" name=\1#g' \
            -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
        find "$dir/res" -name '*.xml' ! -path '*/values*/*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done < "$target/aars.txt"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res_args[@]}" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$extra"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.dranonor.core
PROPS
